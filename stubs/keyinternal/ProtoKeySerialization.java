// Stand-in for Tink's proto key serialization: type URL, key proto bytes, prefix type and id.
package keyinternal;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final byte[] value;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    /**
     * Unchecked; Tink needs an id exactly when prefix type isn't RAW.
     */
    public ProtoKeySerialization(String typeUrl, byte[] value, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
