package I2

import app.music.ui.FilterRowWrapper
import viewmodel.LibraryViewModel
import viewmodel.MainViewModel

/**
 * The restart lambda of ImageCropPanels.kt renderFolderSettings, as it constructs it: the first commit's FilterRowWrapper
 * (renderFolderSettings is b_2.c), which recomposes it with the same arguments.
 */
fun F0_2(vm: LibraryViewModel, folders: List<*>, onDone: f3.a_2, changed: Int) =
    FilterRowWrapper(vm as MainViewModel, folders, onDone, changed)
