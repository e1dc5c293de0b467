package n7;

/** kotlin-reflect AnnotationQualifierApplicabilityType (TYPE_PARAMETER_BOUNDS). */
public enum b_2 {
    TYPE_PARAMETER_BOUNDS
}
