package app.storage

/** The app's Room database base class under the name its databases use. */
typealias TabReselectListener = androidx.room.RoomDatabase
