package com.magic.camera.feature.filter

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Blurs a bitmap (the result page hides the picture behind it until the result is unlocked). The caller reads the
 * pixels of [source], runs one [Processor.FilterTask] a worker for each of the two passes on [EXECUTOR] (pass 1 blurs
 * each task's share of the rows, pass 2 its share of the columns) and keeps the blurred bitmap in [result].
 */
class BitmapFilter(val source: Bitmap) {
    var result: Bitmap? = null

    class Processor {
        /** A box blur of [radius] over the rows (pass 1) or the columns (pass 2) whose index % [threadCount] == [index]. */
        class FilterTask(
            private val pixels: IntArray,
            private val width: Int,
            private val height: Int,
            private val radius: Int,
            private val threadCount: Int,
            private val index: Int,
            private val pass: Int
        ) : Callable<Void?> {
            override fun call(): Void? {
                if (pass == 1) {
                    var y = index
                    while (y < height) {
                        blurLine(y * width, 1, width)
                        y += threadCount
                    }
                } else {
                    var x = index
                    while (x < width) {
                        blurLine(x, width, height)
                        x += threadCount
                    }
                }
                return null
            }

            private fun blurLine(start: Int, step: Int, length: Int) {
                val line = IntArray(length) { pixels[start + it * step] }
                for (i in 0 until length) {
                    var a = 0
                    var r = 0
                    var g = 0
                    var b = 0
                    val from = maxOf(0, i - radius)
                    val to = minOf(length - 1, i + radius)
                    for (j in from..to) {
                        val c = line[j]
                        a += c ushr 24
                        r += (c shr 16) and 0xff
                        g += (c shr 8) and 0xff
                        b += c and 0xff
                    }
                    val n = to - from + 1
                    pixels[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }
    }

    companion object {
        val THREAD_COUNT: Int = Runtime.getRuntime().availableProcessors()
        val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)
    }
}
