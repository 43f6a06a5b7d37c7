// Stand-in for androidx.activity's ActivityResultLauncher under its obfuscated name: D0(input) = launch(input).
package e

interface i_2 {
    fun launch(input: Any?, options: Any?)
    fun D0(input: Any?) = launch(input, null)
}
