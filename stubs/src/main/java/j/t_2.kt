// Stand-in for an obfuscated Coil 2 decoder factory App registers (j.t_2.b_2 = coil-gif/coil-svg's
// GifDecoder (animated GIFs below API 28)). Those decoder artifacts are not served here, so this factory hands on to coil's own
// BitmapFactoryDecoder: such images show as a still picture (first frame).
package j

import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder

class t_2 {
    class b_2 : Decoder.Factory by BitmapFactoryDecoder.Factory()
}
