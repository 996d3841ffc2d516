/*
 * Empty subclass: all behaviour is inherited from KeepAliveService.
 */
package ad.defaults;

import flexbox.service.KeepAliveService;

public class DefaultAdAdapter  extends KeepAliveService {
}
