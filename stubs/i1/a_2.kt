// Stand-in for androidx.lifecycle's CloseableCoroutineScope type (viewModelScope) under its obfuscated name.
package i1

interface a_2 : kotlinx.coroutines.CoroutineScope
