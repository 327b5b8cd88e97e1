/*
 * Decodes one sample of bitmap subtitle segments into image cues. The input is inflated first when
 * it starts with a zlib header. It is then read as a chain of segments, each with a type byte and
 * a 2-byte length. Size, palette and pixel-data segments fill the shared PgsState, and an end
 * segment turns that state into one bitmap Cue and clears it. The state is also cleared at the
 * start of each decode, so nothing carries over between samples.
 */
package app.subtitle;

import text.Cue;
import text.Decoder;
import text.Subtitle;

import work.constraints.ConstraintTrackers;

import app.common.ByteUtil;
import app.common.ParsableBytes;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsDecoder extends Decoder {
    /**
     * Created on the first compressed sample and reused after that.
     */
    public Inflater inflater;
    public final ParsableBytes input = new ParsableBytes();
    public final ParsableBytes output = new ParsableBytes();
    public final PgsState state = new PgsState();

    @Override
    public final Subtitle decode(int length, boolean reset, byte[] data) {
        ParsableBytes parsableBytes = this.input;
        parsableBytes.reset(length, data);
        // 0x78 starts a zlib stream
        if (parsableBytes.bytesLeft() > 0 && parsableBytes.peekByte() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            Inflater inflater = this.inflater;
            ParsableBytes inflated = this.output;
            // The input is pointed at the inflated bytes only when inflation succeeds; otherwise
            // the original bytes are parsed as they are.
            if (ByteUtil.inflate(parsableBytes, inflated, inflater)) {
                byte[] inflatedData = inflated.data;
                parsableBytes.reset(inflated.limit, inflatedData);
            }
        }
        PgsState pgsState = this.state;
        pgsState.frameWidth = 0;
        int[] colors = pgsState.colors;
        ParsableBytes pixelData = pgsState.pixelData;
        pgsState.frameHeight = 0;
        pgsState.posX = 0;
        pgsState.posY = 0;
        pgsState.bitmapWidth = 0;
        pgsState.bitmapHeight = 0;
        pixelData.resetData(0);
        pgsState.colorsLoaded = false;
        ArrayList cues = new ArrayList();
        // A segment header needs 3 bytes: the type and a 2-byte length. Fewer remaining bytes end
        // the loop.
        while (parsableBytes.bytesLeft() >= 3) {
            Cue cue = null;
            int limit = parsableBytes.limit;
            int segmentType = parsableBytes.readUnsignedByte();
            int segmentLength = parsableBytes.readUnsignedShort();
            int segmentEnd = parsableBytes.position + segmentLength;
            boolean firstFragment = true;
            // A segment that claims to run past the data moves the position to the limit, which
            // ends the loop without reading it.
            if (segmentEnd > limit) {
                parsableBytes.setPosition(limit);
            } else {
                if (segmentType != 128) {
                    if (segmentType != 20) {
                        if (segmentType != 21) {
                            // frame size and bitmap position
                            if (segmentType == 22 && segmentLength >= 19) {
                                pgsState.frameWidth = parsableBytes.readUnsignedShort();
                                pgsState.frameHeight = parsableBytes.readUnsignedShort();
                                parsableBytes.skipBytes(11);
                                pgsState.posX = parsableBytes.readUnsignedShort();
                                pgsState.posY = parsableBytes.readUnsignedShort();
                            }
                        } else if (segmentLength >= 4) {
                            // bitmap data, possibly split over several segments
                            parsableBytes.skipBytes(3);
                            // Bit 0x80 of this byte marks the first fragment of a bitmap; later
                            // fragments only append pixel bytes.
                            if ((parsableBytes.readUnsignedByte() & 128) == 0) {
                                firstFragment = false;
                            }
                            int remaining = segmentLength - 4;
                            // a first fragment must carry the total length and the bitmap size
                            boolean canCopy = true;
                            if (firstFragment) {
                                canCopy = false;
                                if (remaining >= 7) {
                                    // The length is a 24-bit value that includes the 4 bytes of
                                    // width and height, so the pixel buffer gets totalLength - 4.
                                    // Example: segmentLength 100 with totalLength 93 gives a
                                    // 89-byte buffer, and remaining = 100 - 4 - 7 = 89 bytes to
                                    // copy.
                                    int totalLength = (parsableBytes.readUnsignedShort() << 8) | parsableBytes.readUnsignedByte();
                                    if (totalLength >= 4) {
                                        pgsState.bitmapWidth = parsableBytes.readUnsignedShort();
                                        pgsState.bitmapHeight = parsableBytes.readUnsignedShort();
                                        pixelData.resetData(totalLength - 4);
                                        remaining = segmentLength - 11;
                                        canCopy = true;
                                    }
                                }
                            }
                            if (canCopy) {
                                int position = pixelData.position;
                                int pixelLimit = pixelData.limit;
                                // The copy is capped at the free buffer space, so a fragment
                                // larger than declared cannot overflow it. If a first fragment
                                // fails the checks above, nothing is copied and its bytes are
                                // skipped.
                                if (position < pixelLimit && remaining > 0) {
                                    int min = Math.min(remaining, pixelLimit - position);
                                    parsableBytes.readBytes(pixelData.data, position, min);
                                    pixelData.setPosition(position + min);
                                }
                            }
                        }
                    } else if (segmentLength % 5 == 2) {
                        // palette entries of id, Y, Cr, Cb and alpha
                        parsableBytes.skipBytes(2);
                        // Clearing first makes any index missing from this palette transparent
                        // black.
                        Arrays.fill(colors, 0);
                        int entryCount = segmentLength / 5;
                        for (int entry = 0; entry < entryCount; entry++) {
                            int entryId = parsableBytes.readUnsignedByte();
                            int y = parsableBytes.readUnsignedByte();
                            int cr = parsableBytes.readUnsignedByte();
                            int cb = parsableBytes.readUnsignedByte();
                            int alpha = parsableBytes.readUnsignedByte();
                            double luma = y;
                            double crDelta = cr - 128;
                            double cbDelta = cb - 128;
                            // Entries are converted from Y, Cr and Cb to ARGB and each channel is
                            // clamped to 0..255. Example: Y 128, Cr 128, Cb 128, alpha 255 gives
                            // 0xFF808080.
                            colors[entryId] = (ByteUtil.clamp((int) ((luma - (0.34414d * cbDelta)) - (crDelta * 0.71414d)), 0, 255) << 8) | (alpha << 24) | (ByteUtil.clamp((int) (luma + (crDelta * 1.402d)), 0, 255) << 16) | ByteUtil.clamp((int) (luma + (cbDelta * 1.772d)), 0, 255);
                        }
                        pgsState.colorsLoaded = true;
                    }
                } else {
                    // end of the set: build the cue from the collected state, then clear it
                    if (pgsState.frameWidth != 0 && pgsState.frameHeight != 0 && pgsState.bitmapWidth != 0 && pgsState.bitmapHeight != 0) {
                        int pixelLimit = pixelData.limit;
                        // A cue is built only when the sizes are set, the pixel buffer is
                        // non-empty and completely filled, and a palette has been loaded.
                        if (pixelLimit != 0 && pixelData.position == pixelLimit && pgsState.colorsLoaded) {
                            pixelData.setPosition(0);
                            // The product is taken as a long so large dimensions cannot overflow
                            // int. Above Integer.MAX_VALUE - 8 it becomes 0, and no cue is made.
                            long totalPixels = (long) pgsState.bitmapWidth * pgsState.bitmapHeight;
                            if (totalPixels > Integer.MAX_VALUE - 8) {
                                totalPixels = 0;
                            }
                            int pixelCount = (int) totalPixels;
                            int[] argb = new int[pixelCount];
                            int pixelIndex = 0;
                            // run-length encoded palette indices
                            while (pixelIndex < pixelCount && pixelData.bytesLeft() > 0) {
                                int code = pixelData.readUnsignedByte();
                                // A non-zero byte is a single pixel's palette index. A zero byte
                                // starts a run described by the next flag byte.
                                if (code != 0) {
                                    argb[pixelIndex] = colors[code];
                                    pixelIndex++;
                                } else {
                                    int flags = pixelData.readUnsignedByte();
                                    // A zero flag byte writes nothing. Bit 0x40 selects a 14-bit
                                    // run length instead of a 6-bit one, and bit 0x80 means a
                                    // palette index follows; without it the run is transparent.
                                    if (flags != 0) {
                                        if ((flags & 64) == 0) {
                                            code = flags & 63;
                                        } else {
                                            code = ((flags & 63) << 8) | pixelData.readUnsignedByte();
                                        }
                                        // Example: bytes 00 85 07 give a run of 5 pixels in
                                        // colors[7]. The end is clamped, so a run never writes
                                        // past pixelCount.
                                        int runEnd = Math.min(pixelIndex + code, pixelCount);
                                        Arrays.fill(argb, pixelIndex, runEnd, (flags & 128) == 0 ? 0 : colors[pixelData.readUnsignedByte()]);
                                        pixelIndex = runEnd;
                                    }
                                }
                            }
                            if (pixelCount != 0) {
                            Bitmap bitmap = Bitmap.createBitmap(argb, pgsState.bitmapWidth, pgsState.bitmapHeight, Bitmap.Config.ARGB_8888);
                            float positionX = pgsState.posX;
                            float frameWidth = pgsState.frameWidth;
                            float positionY = pgsState.posY;
                            float frameHeight = pgsState.frameHeight;
                            // The bitmap is placed with fractions of the frame. Example: on a 1920
                            // by 1080 frame, posX 480 and a bitmap 960 wide give a horizontal
                            // position of 0.25 and a width of 0.5.
                            cue = new Cue(null, null, null, bitmap, positionY / frameHeight, 0, 0, positionX / frameWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, pgsState.bitmapWidth / frameWidth, pgsState.bitmapHeight / frameHeight, false, -16777216, Integer.MIN_VALUE, 0.0f);
                            }
                        }
                    }
                    // Every end segment clears the state, even when no cue was built, so the next
                    // display set starts empty.
                    pgsState.frameWidth = 0;
                    pgsState.frameHeight = 0;
                    pgsState.posX = 0;
                    pgsState.posY = 0;
                    pgsState.bitmapWidth = 0;
                    pgsState.bitmapHeight = 0;
                    pixelData.resetData(0);
                    pgsState.colorsLoaded = false;
                }
                // Jumping to segmentEnd skips any bytes the branch above did not read, including
                // whole segments that failed their length checks.
                parsableBytes.setPosition(segmentEnd);
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
        // The cues go into an unmodifiable list, so callers cannot change the decoded result.
        return new ConstraintTrackers(2, Collections.unmodifiableList(cues));
    }
}
