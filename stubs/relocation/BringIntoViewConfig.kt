// Stand-in name for Compose's BringIntoViewSpec in package relocation.
package relocation

interface BringIntoViewConfig
