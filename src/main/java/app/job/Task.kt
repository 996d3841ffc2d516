/*
 * Defines a job whose run() returns a Boolean. ValueHolder carries an arbitrary value into jobs
 * such as CompletelyDeleteJob.
 */
package app.job

interface Task {

    fun run(): Boolean

    class ValueHolder(var value: Any)
}
