// Stand-in names for Compose's configuration and trim-memory callbacks (registered on the application context) in package config.
package config

abstract class ConfigCallbacks : android.content.ComponentCallbacks

abstract class TrimCallbacks : android.content.ComponentCallbacks2
