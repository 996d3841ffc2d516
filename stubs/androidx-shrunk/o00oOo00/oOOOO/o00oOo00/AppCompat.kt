// Stands in for androidx.appcompat.app.AppCompatActivity under the name the shrunk build of the app gives it.
package o00oOo00.oOOOO.o00oOo00

typealias o00oOo00_2 = androidx.appcompat.app.AppCompatActivity
