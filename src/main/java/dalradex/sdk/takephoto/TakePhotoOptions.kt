/*
 * Holds four mutable integers, all zero by default, filled in through a chained Builder.
 */
package dalradex.sdk.takephoto

class TakePhotoOptions {

    var maxWidth: Int = 0

    var maxHeight: Int = 0

    var quality: Int = 0

    var rotation: Int = 0

    /**
     * The builder edits a single instance and build returns that same instance, so further with
     * calls or repeated builds change an options object already handed out.
     */
    class Builder {
        private val options: TakePhotoOptions = TakePhotoOptions()

        fun withMaxWidth(maxWidth: Int): Builder {
            options.maxWidth = maxWidth
            return this
        }

        fun withMaxHeight(maxHeight: Int): Builder {
            options.maxHeight = maxHeight
            return this
        }

        fun withQuality(quality: Int): Builder {
            options.quality = quality
            return this
        }

        fun withRotation(rotation: Int): Builder {
            options.rotation = rotation
            return this
        }

        fun build(): TakePhotoOptions {
            return options
        }
    }
}
