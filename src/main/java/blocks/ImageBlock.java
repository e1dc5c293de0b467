package blocks;

/** The block ImageExtractionPrompt's other kinds make for a response chunk that came with an image. */
public class ImageBlock {
}
