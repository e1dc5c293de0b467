/*
 * Function object bound to one bitmap whose behavior depends on kind. Kind 0 fills a
 * ContentBuilder with that image followed by a fixed text-extraction instruction, so the image
 * comes before the text. Any other kind maps a ResponseChunk to a new ImageBlock when a bitmap is
 * present, and to null otherwise.
 */
package app.reader;

import android.graphics.Bitmap;

import ai.response.ContentBuilder;
import ai.response.ImagePart;
import ai.response.TextPart;

import blocks.ImageBlock;
import content.ResponseChunk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageExtractionPrompt extends Lambda implements Function1 {
    public final int kind;
    /**
     * Kind 0 rejects a null bitmap with an exception, while the other kind turns it into a null
     * result.
     */
    public final Bitmap image;

    public ImageExtractionPrompt(Bitmap image, int kind) {
        super(1);
        this.kind = kind;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Bitmap image = this.image;
        switch (kind) {
            case 0: {
                // Builds the prompt content: the image followed by the extraction instruction
                ContentBuilder contentBuilder = (ContentBuilder) obj;
                Intrinsics.checkNotNullParameter(contentBuilder, "$this$content");
                Intrinsics.checkNotNullParameter(image, "image");
                contentBuilder.parts.add(new ImagePart(image));
                contentBuilder.parts.add(new TextPart("Extract all text from this image exactly as it appears. Return only the extracted text and nothing else."));
                // Returns Unit because the builder is changed in place.
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter((ResponseChunk) obj, "it");
                // The chunk's content is not read; it is only checked for null.
                return image != null ? new ImageBlock() : null;
        }
    }
}
