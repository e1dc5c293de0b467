package content;

/** A chunk of a response, which ImageExtractionPrompt's other kinds map to an ImageBlock. */
public class ResponseChunk {
}
