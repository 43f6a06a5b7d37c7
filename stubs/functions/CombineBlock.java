// Invented name for the transform block of a flow combine (a suspend lambda; the block itself only runs invokeSuspend).
package functions;

public interface CombineBlock {
}
