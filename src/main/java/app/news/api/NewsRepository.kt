package app.news.api

/** The source that the hot-news list loads its pages from; its loads are extensions of the news loader. */
interface NewsRepository
