// Stand-in for the Compose runtime's OperationArgsContainer type under its obfuscated name.
package E0

interface l_2
