// Stand-in name used without import in app.music.ui: Compose's PointerInputScope.
package app.music.ui

interface PointerScope
