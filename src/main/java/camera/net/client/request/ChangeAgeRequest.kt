package camera.net.client.request

/** The image processor's age-change request: the picture, the kind of request and the ages wanted (sent as JSON). */
class ChangeAgeRequest {
    var imagePath: String = ""
    var requestType: String = ""
    var ageParams: Array<AgeParam> = emptyArray()
}
