/*
 * Runs one command line through Runtime.exec, waits for it to exit, then reads its standard output
 * and error text line by line into a CommandResult with the exit code. The readers are closed and
 * the process destroyed in a finally block, and both texts are logged before returning.
 */
package app.shell.traffic

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * @description Shell 执行 Class
 */
object ShellExecutor {

    /**
     * 执行 shell 命令
     */
    @JvmStatic
    fun execute(command: String): CommandResult {
        // An empty command never starts a process; the result has exit code -1 and null output
        // fields.
        if (command.isEmpty()) {
            return CommandResult(-1)
        }
        // Stays -1 if exec or waitFor throws; if only reading fails, the real exit code is kept.
        var result = -1
        var process: Process? = null
        var successMsg: StringBuilder? = null
        var errorMsg: StringBuilder? = null
        var successReader: BufferedReader? = null
        var errorReader: BufferedReader? = null
        var line: String? = null
        try {
            // Runtime.exec(String) splits the text on whitespace and starts the first token
            // directly, so pipes and redirection are not interpreted.
            process = Runtime.getRuntime().exec(command)
            // The exit code is taken before either stream is read.
            result = process.waitFor()
            successMsg = StringBuilder()
            errorMsg = StringBuilder()
            successReader = BufferedReader(InputStreamReader(process.inputStream, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 152)))
            errorReader = BufferedReader(InputStreamReader(process.errorStream, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 187)))
            while (successReader.readLine().also { line = it } != null) {
                successMsg.append("$line\n")
            }
            // 读取错误流
            while ((errorReader.readLine().also { line = it }) != null) {
                errorMsg.append(
                    """${line}
"""
                )
            }
        } catch (e: Exception) {
            // Failures are only printed, so whatever was gathered is still returned.
            e.printStackTrace()
        } finally {
            try {
                successReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }

        // 记录读取到的信息和错误信息
        val successStr = successMsg?.toString()
        // Both are null when the failure came before the builders were created.
        val errorStr = errorMsg?.toString()
        Log.i(
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 118),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 120) + successMsg
        )
        Log.i(
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 238),
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 124) + errorMsg
        )
        return CommandResult(result, successStr, errorStr)
    }

    /**
     * 命令执行结果
     */
    data class CommandResult(
        val exitCode: Int,
        val output: String? = null,// stdout
        val errorOutput: String? = null,// stderr
    )
}
