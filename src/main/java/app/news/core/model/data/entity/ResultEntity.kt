package app.news.core.model.data.entity

/** The result that an ad load hands to its consumer. */
class ResultEntity
