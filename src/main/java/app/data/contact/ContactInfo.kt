/*
 * Mutable contact record of name, address, phone and email text, where every field defaults to
 * empty.
 */
package app.data.contact

data class ContactInfo(
    var name: String = "",
    var surname: String = "",
    var street: String = "",
    var city: String = "",
    var region: String = "",
    var phone: String = "",
    var email: String = ""
)
