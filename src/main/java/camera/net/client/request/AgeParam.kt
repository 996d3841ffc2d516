package camera.net.client.request

/** One age that a [ChangeAgeRequest] asks for. */
class AgeParam {
    var age: Long = 0
}
