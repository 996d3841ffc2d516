package app.action

/** What a routed page does when it is done: a fragment route hands it to the page it creates, which runs it. */
fun interface Action {
    fun run()
}
