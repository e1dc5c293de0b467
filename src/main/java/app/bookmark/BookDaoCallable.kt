package app.bookmark

/** The bookmark DAO's callables, under the name the reader's bookmark toggle uses. */
typealias BookDaoCallable = BookmarkDaoCallable
