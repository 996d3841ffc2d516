// Stands in for a shrunk androidx.lifecycle callback: OooOOO0 is called when the owner it was tied to is destroyed.
package o00oOo00.oOOoOO0O;

public interface oOoo00O0_2 {
    void OooOOO0();
}
