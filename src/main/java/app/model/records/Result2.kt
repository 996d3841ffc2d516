package app.model.records

data class Result2(
	// Always null; only shows up in equals, hashCode and toString
	val extra: Nothing? = null,
	var result: Int = 0
)
