package app.hq.music

import android.app.Activity

/** The one activity: its content is the app's root composable. */
class MainActivity : Activity()
