package model

/** The write job that puts tags and cover into the files, under the name the Kotlin tag editor uses. */
typealias TagWriter = app.library.TagWriter
