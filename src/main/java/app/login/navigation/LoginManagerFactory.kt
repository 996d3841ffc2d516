/*
 * Lazy initializer that builds the single LoginManager instance.
 */
package app.login.navigation

object LoginManagerFactory : Function0<LoginManager> {
    override fun invoke(): LoginManager {
        return LoginManager()
    }
}
