package app.data.params

import app.data.model.TrackRecord

/**
 * @property startIndex The index of the first route point.
 * @property endIndex The index of the last route point.
 * @property origin The first route point.
 * @property destination The last route point.
 * @property label The route label.
 */
data class Route2(
    val startIndex: Int,
    val endIndex: Int,
    val origin: TrackRecord,
    val destination: TrackRecord,
    val label: String,
    val stops: List<RequestParams>,
    val segments: List<Options>
)
