// Stand-in for an obfuscated Coil 2 decoder factory App registers (j.l0_2.a_2 = coil-gif/coil-svg's
// ImageDecoderDecoder (animated images through android.graphics.ImageDecoder, API 28+)). Those decoder artifacts are not served here, so this factory hands on to coil's own
// BitmapFactoryDecoder: such images show as a still picture (first frame).
package j

import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder

class l0_2 {
    class a_2 : Decoder.Factory by BitmapFactoryDecoder.Factory()
}
