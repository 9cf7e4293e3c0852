// Stand-in for Firebase components' Qualified: a key naming one qualified component (identity equality).
package components;

public class QualifiedKey {
}
