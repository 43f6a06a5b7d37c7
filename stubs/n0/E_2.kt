// Stand-in for Compose's MeasurePolicy type (box policy result) under its obfuscated name.
package n0

interface E_2
