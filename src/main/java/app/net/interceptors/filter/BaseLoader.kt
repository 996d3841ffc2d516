package app.net.interceptors.filter

import app.core.values.Tile
import io.reactivex.rxjava3.functions.Consumer

/**
 * One source of cleanable records: it tells whether it takes a record, and hands every record it finds to a sink.
 */
abstract class BaseLoader {

    abstract fun accepts(record: Tile): Boolean

    /** Hands each record found to [sink]; false when none was found. */
    abstract fun acceptsAll(sink: Consumer<Tile>): Boolean
}
