package plugins;

/** The suspend stage that FeatureContinuation resumes. */
public interface StageHandler {
    Object handle(Object subject, kotlin.coroutines.Continuation continuation);
}
