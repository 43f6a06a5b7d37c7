package app.hq.music

import android.app.Application

/** The application: builds the container that the services, the view model and the screens reach. */
class HqMusicApp : Application()
