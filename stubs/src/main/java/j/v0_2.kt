// Stand-in for an obfuscated Coil 2 decoder factory App registers (j.v0_2.b_2 = coil-gif/coil-svg's
// a further coil decoder). Nothing shows which decoder it was, so this factory hands on to coil's own
// BitmapFactoryDecoder: such images show as a still picture (first frame).
package j

import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder

class v0_2 {
    class b_2 : Decoder.Factory by BitmapFactoryDecoder.Factory()
}
