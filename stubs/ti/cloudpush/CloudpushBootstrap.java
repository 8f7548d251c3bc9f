// Stand-in for the push add-on module, which no registry serves.
package ti.cloudpush;

public class CloudpushBootstrap {
}
