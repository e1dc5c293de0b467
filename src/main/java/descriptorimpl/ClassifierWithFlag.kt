package descriptorimpl

import descriptors.TypeParameterDescriptor

/** kotlin-reflect TypeParameterDescriptorImpl: initialized once its upper bounds are set. */
interface ClassifierWithFlag : TypeParameterDescriptor {
    val initialized: Boolean
}
