package app.library

/** The top hit of a search (SearchResults.top); its cases are model.SearchResult's (album, artist, the matching songs). */
interface TopHit
