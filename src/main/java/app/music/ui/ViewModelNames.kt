package app.music.ui

/** The view model under the names app.music.ui files use without an import (viewmodel.MainViewModel is the one implementation). */
interface MusicViewModel

interface MainViewModel
