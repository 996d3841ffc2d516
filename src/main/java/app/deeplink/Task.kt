package app.deeplink

interface Task {
    fun run()
}
