/*
 * Calls y_2.i(checker, 0) only when d.b.h() is at most 1 and d.c.h() is below 400.
 */
package app.music.ui

import v.y_2

private suspend fun screenSizeCheck(checker: y_2) {
    if (checker.d.b.h() <= 1 && checker.d.c.h() < 400) {
        y_2.i(checker, 0)
    }
}
