// Stand-in names for androidx.activity's ActivityResultLauncher in package activity (launch(input)).
package activity

interface ResultLauncher : e.i_2
interface MainActivity2 : e.i_2 {
    fun launch(input: Any?) = launch(input, null)
    /** The CreateDocument launcher of a cover: launch(file name). */
    fun saveCover(name: String) = launch(name, null)
}
