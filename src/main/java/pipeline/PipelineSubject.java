package pipeline;

/** The subject a response body is received as (Ktor's TypeInfo; library class not inferred). */
public interface PipelineSubject {
}
