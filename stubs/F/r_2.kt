// Stand-in for rememberPagerState's init lambda (F.r_2): builds the PagerState from the initial page and the page-count lambda.
package F

class r_2(private val initialPage: Int, private val pageCount: Any?) : f3.a_2 {
    override fun invoke(): Any? = androidx.compose.foundation.pager.PagerState(initialPage) { 0 }.also { it.H.setQuietly(pageCount) }
    override fun a(): Any? = invoke()
}
