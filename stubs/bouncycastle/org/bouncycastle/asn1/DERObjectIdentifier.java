// Stands in for Bouncy Castle's DERObjectIdentifier, which the releases on Maven Central since 1.51 no longer hold:
// an object identifier under its old name, on the current ASN1ObjectIdentifier (bcprov-jdk18on).
package org.bouncycastle.asn1;

public class DERObjectIdentifier extends ASN1ObjectIdentifier {
    public DERObjectIdentifier(String identifier) {
        super(identifier);
    }
}
