/*
 * Decodes a Glide input stream into an AndroidSVG document, the first step of the SVG loading path
 * set up in SvgModule.
 */
package com.quavinor.utils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    public SvgDecoder() {
    }

    @Override
    public Resource<SVG> decode(@NonNull InputStream source, int width, int height, @NonNull Options options)
            throws IOException {
        try {
            // The whole stream is parsed, and width, height and options are not read, so requests
            // for the same data get the same document whatever their target size.
            SVG svg = SVG.getFromInputStream(source);
            return new SimpleResource<SVG>(svg);
        } catch (SVGParseException ex) {
            // Wrapping the parse error as IOException lets Glide report it as an ordinary load
            // failure.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        // Accepting every stream means any InputStream that reaches this decoder is attempted, and
        // non-SVG data ends in the IOException above.
        return true;
    }
}
