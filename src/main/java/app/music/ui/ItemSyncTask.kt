/*
 * Runs a VolumeBarDrawer in the pointer scope, built from the index range and total count.
 */
package app.music.ui

suspend fun itemSyncTask(scope: PointerScope, stateFlow: Holder, startIndex: Int, endIndex: Int, totalCount: Int) {
    runWithScope(
        scope,
        VolumeBarDrawer(scope, stateFlow, startIndex, endIndex, totalCount)
    )
}
