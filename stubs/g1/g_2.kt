// Stand-in for lifecycle-runtime-compose's LifecycleResumePauseEffectScope under its obfuscated name.
package g1

interface g_2
