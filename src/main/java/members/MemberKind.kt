package members

import proto.Variance

/** kotlin-reflect's ProtoBuf.MemberKind. */
enum class MemberKind : Variance { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
