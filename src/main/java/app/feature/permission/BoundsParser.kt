package app.feature.permission

import android.util.Log
import app.model.bundle.Lookup
import app.crypto.base64.StringDecoder
import app.util.message.codec.MessageBuilder
import support.text.TextDecoder
import util.number.convert.floats.requireFloat

/**
 * Parser for bounds attribute.
 */
object BoundsParser {

    init {
        TextDecoder.decode(byteArrayOf(), 177)
    }

    /**
     * Parse bounds attribute.
     *
     * @param name Node name (for Lookup object naming)
     * @param value Text to read the values from
     * @return Lookup object with start and end values from bounds
     */
    fun parseBounds(name: String, value: String?): Lookup {
        val lookup = Lookup(name, "")
        
        // Validate bounds string
        if (value == null || value.length == 0) {
            lookup.start = -1  // Error start if no bounds
            return lookup
        }
        
        // Initialize start counter (will be updated as we parse)
        lookup.start = 0
        
        // Step 1: Find the start of the first value
        var valueStart = value.indexOf(
            StringDecoder.decode(byteArrayOf(), 224), 0, true
        )
        if (valueStart > 0) {
            // Skip past the matched marker
            valueStart += 10
        }
        
        // Step 2: Find the end of the first value
        val valueEnd = value.indexOf(
            TextDecoder.decode(byteArrayOf(), 98), 0, true
        )
        
        // Step 3: Extract and log first value
        if (valueStart > 0 && valueEnd > 0 && valueStart < valueEnd) {
            val substring = value.substring(valueStart, valueEnd)
            Log.i(
                StringDecoder.decode(byteArrayOf(), 56),
                StringDecoder.decode(byteArrayOf(), 129) + substring
            )
            
            // Validate it's a number
            try {
                substring.toInt()
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 233)
                val builder = StringBuilder()
                MessageBuilder.appendDecoded(byteArrayOf(), 82, builder, substring)
                Log.e(tag, builder.append(TextDecoder.decode(byteArrayOf(), 55)).toString())
            }
        }
        
        // Step 4: Find the start of the bounds part
        val boundsStart = value.indexOf(
            StringDecoder.decode(byteArrayOf(), 4), 0, false
        )
        
        if (boundsStart > 0) {
            // Step 5: Extract the bounds part
            val boundsText = value.substring(boundsStart + 8, value.indexOf(
                StringDecoder.decode(byteArrayOf(), 112), 0, false
            ))
            
            // Split into its numbers
            val split = boundsText.split(
                *arrayOf<String>(), ignoreCase = false, limit = 0
            )
            
            try {
                // Only the second number is stored, as Lookup.end
                split[0].toFloat().requireFloat()  // Validate only
                lookup.end = split[1].toFloat().requireFloat()
                split[2].toFloat().requireFloat()  // Validate only
                split[3].toFloat().requireFloat()  // Validate only
            } catch (e: Exception) {
                val tag = StringDecoder.decode(byteArrayOf(), 9)
                val builder = StringBuilder()
                MessageBuilder.appendDecodedValue(byteArrayOf(), 143, builder, boundsText)
                Log.e(tag, builder.append(TextDecoder.decode(byteArrayOf(), 44)).toString())
            }
        }
        
        return lookup
    }
}
