package descriptors

/** kotlin-reflect ClassifierDescriptor (the tree's f7.i_2). */
typealias Classifier = f7.i_2

/** kotlin-reflect TypeParameterDescriptor (the tree's f7.a1_2). */
typealias TypeParameterDescriptor = f7.a1_2
